title_particle
- placeholder particle effect, no emitters -
